package hk.zalnora.news.bjh.common.utils;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.fragment.app.Fragment;

import java.lang.reflect.Field;

/**
 * Keeps a child fragment visible while a parent fragment is being removed with its own animation.
 */
public final class FragmentUtils {

    /**
     * Fallback duration in milliseconds, used by the two-argument
     * overload.
     */
    private static final int DEFAULT_ANIMATION_DURATION = 300;

    /**
     * Reads the fragment's pending animation through reflection on the private fields
     * mAnimationInfo and mNextAnim. If any field is missing, inaccessible or renamed, or the
     * resource cannot be loaded, the method returns defValue instead of throwing.
     */
    private static long getNextAnimationDuration(Fragment fragment, long defValue) {
        try {
            // Attempt to get the resource ID of the next animation that
            // will be applied to the given fragment.
            Field nextAnimField = Fragment.class.getDeclaredField("mAnimationInfo");
            nextAnimField.setAccessible(true);
            Object animationInfo = nextAnimField.get(fragment);
            // A null value here means no animation info was ever set on the fragment.
            if (animationInfo == null) {
                return defValue;
            }
            int nextAnimResource = 0;
            Class animationInfoCls = null;
            try {
                // Loads the field's declared type by name, so the nested field lookup below runs
                // against that class.
                animationInfoCls = Class.forName(nextAnimField.getType().getName());
            } catch (ClassNotFoundException e) {
            }
            if (animationInfoCls != null) {
                Field nextAnimResourceField = animationInfoCls.getDeclaredField("mNextAnim");
                nextAnimResourceField.setAccessible(true);
                nextAnimResource = nextAnimResourceField.getInt(animationInfo);
                // Attempt to load the created animation so that we can get its
                // duration.
                Animation nextAnim = AnimationUtils.loadAnimation(fragment.getActivity(), nextAnimResource);
                if (nextAnim != null) {
                    // The animation was loaded, so its duration can be used.
                    return nextAnim.getDuration();
                }
            } else {
                return defValue;
            }
        } catch (Exception e) {
            return defValue;
        }
        return defValue;
    }

    /**
     * Alpha from 1 to 1 leaves the view unchanged. It only occupies the same time as the parent's
     * exit animation.
     */
    private static Animation getDoNothingAnim(Fragment fragment, int defDuration) {
        Animation doNothing = new AlphaAnimation(1.0f, 1.0f);
        doNothing.setDuration(getNextAnimationDuration(fragment, defDuration));
        return doNothing;
    }

    /**
     * Walks up the ancestors and returns the nearest one that is being removed, or null if none
     * is.
     */
    private static Fragment getParentFragmentBeingRemoved(Fragment fragment) {
        Fragment parent = fragment.getParentFragment();
        while (parent != null && !parent.isRemoving()) {
            parent = parent.getParentFragment();
        }
        return parent;
    }

    /**
     * When the fragment is exiting while one of its parent fragments is being removed, this creates an
     * animation which does nothing and lasts as long as that parent's next animation.
     *
     * @param fragment         Fragment which the Animation should be created for.
     * @param enter            Whether the fragment is being created or destroyed.
     * @param nextAnimDuration The duration used when the parent's next animation duration cannot be read.
     * @return An animation which does nothing when a parent is being removed on exit, otherwise null.
     */
    public static Animation createAnimation(Fragment fragment, boolean enter, int nextAnimDuration) {
        // Entering fragments never get the do-nothing animation.
        if (!enter) {
            // Look for a parent fragment that is being removed.
            Fragment parentBeingRemoved = getParentFragmentBeingRemoved(fragment);
            if (parentBeingRemoved != null) {
                // The duration comes from the parent's animation, not from this fragment's.
                return getDoNothingAnim(parentBeingRemoved, nextAnimDuration);
            }
        }
        return null;
    }

    /**
     * Same as {@link #createAnimation(Fragment, boolean, int)} with a fallback duration of
     * {@value #DEFAULT_ANIMATION_DURATION}.
     *
     * @param fragment Fragment which the Animation should be created for.
     * @param enter    Whether the fragment is being created or destroyed.
     * @return An animation which does nothing when a parent is being removed on exit, otherwise null.
     */
    public static Animation createAnimation(Fragment fragment, boolean enter) {
        return createAnimation(fragment, enter, DEFAULT_ANIMATION_DURATION);
    }
}
