/*
 * Immutable message asking a host page to display a fragment. It carries the target page id, four
 * transition animation resources, a tag, a back-stack flag with an entry name, and a state-loss
 * flag. The short constructors fill in defaults: page 0, no tag or name, added to the back stack,
 * and state loss allowed. Their animations come from generateCustomAnimations.
 */
package hk.zalnora.news.bjh.common.event;

import androidx.fragment.app.Fragment;

import hk.zalnora.news.R;
import hk.zalnora.news.bjh.common.fragment.BaseFragment;

public final class ShowFragmentEvent {
    private final int targetFragmentActivityPageId;
    private final int[] customAnimations;
    private final Fragment fragment;
    private final String tag;
    private final boolean addToBackStack;
    private final String name;
    private final boolean allowStateLoss;

    public ShowFragmentEvent(int targetFragmentActivityPageId, int[] customAnimations, Fragment fragment, String tag, boolean addToBackStack, String name, boolean allowStateLoss) {
        this.targetFragmentActivityPageId = targetFragmentActivityPageId;
        this.customAnimations = customAnimations;
        this.fragment = fragment;
        this.tag = tag;
        this.addToBackStack = addToBackStack;
        this.name = name;
        this.allowStateLoss = allowStateLoss;
    }

    public ShowFragmentEvent(int targetFragmentActivityPageId, Fragment fragment) {
        this(targetFragmentActivityPageId, generateCustomAnimations(fragment), fragment, null, true, null, true);
    }

    public ShowFragmentEvent(Fragment fragment) {
        this(0, fragment);
    }

    /**
     * Uses the fragment's own animations only when it is a BaseFragment returning at least four
     * values. Otherwise it falls back to the built-in slide set. For example, a two-element array
     * is replaced entirely, while a five-element array is kept as it is.
     */
    private static int[] generateCustomAnimations(Fragment fragment) {
        int[] customAnimations = fragment instanceof BaseFragment ? ((BaseFragment) fragment).getCustomAnimations() : null;
        if (customAnimations == null || customAnimations.length < 4) {
            customAnimations = new int[]{R.anim.slide_enter, R.anim.slide_hide, R.anim.slide_pop_show, R.anim.slide_pop_exit};
        }
        return customAnimations;
    }

    public int getTargetFragmentActivityPageId() {
        return targetFragmentActivityPageId;
    }

    /**
     * Returns the same array instance the event holds, so changing its elements changes this
     * event's animations.
     */
    public int[] getCustomAnimations() {
        return customAnimations;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public String getTag() {
        return tag;
    }

    public boolean isAddToBackStack() {
        return addToBackStack;
    }

    public String getName() {
        return name;
    }

    public boolean isAllowStateLoss() {
        return allowStateLoss;
    }
}
