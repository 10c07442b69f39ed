/*
 * Holds typed references to the views of the life_main_layout resource, so callers reach them
 * through fields instead of their own id lookups. The inflate methods build the view tree from
 * that layout and hand its root to bind. bind looks up each required child by id and stops at the
 * first one absent; otherwise it passes every view to the private constructor. The root must be a
 * LinearLayout, and it also serves as linearLayoutParent. Once built, an instance only returns the
 * references it was given and holds no other state.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.zalnora.news.R;

public final class LifeMainLayoutBinding implements ViewBinding {
    /**
     * Root of the bound tree, returned by getRoot. bind casts the view it receives to LinearLayout
     * partway through its lookups, so a root of another type fails with ClassCastException once
     * the earlier children have been found.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The ten ImageView fields are all found by id under the root. Nine of them share a suffix
     * with a LinearLayout field and a TextView field, while imageviewHead has no TextView partner.
     */
    @NonNull
    public final ImageView imageviewCgs;

    @NonNull
    public final ImageView imageviewCph;

    @NonNull
    public final ImageView imageviewGjj;

    @NonNull
    public final ImageView imageviewHead;

    @NonNull
    public final ImageView imageviewHy;

    @NonNull
    public final ImageView imageviewQw;

    @NonNull
    public final ImageView imageviewSfz;

    @NonNull
    public final ImageView imageviewSy;

    @NonNull
    public final ImageView imageviewXkc;

    @NonNull
    public final ImageView imageviewYc;

    /**
     * Ten of the eleven LinearLayout fields are looked up by id; linearLayoutParent is not
     * searched for, because it is the root itself.
     */
    @NonNull
    public final LinearLayout linearLayoutCgs;

    @NonNull
    public final LinearLayout linearLayoutCph;

    @NonNull
    public final LinearLayout linearLayoutGjj;

    @NonNull
    public final LinearLayout linearLayoutHeaderView;

    @NonNull
    public final LinearLayout linearLayoutHy;

    /**
     * Same object as rootView. bind casts the root rather than searching for it, so this field has
     * no missing-id check and always matches getRoot.
     */
    @NonNull
    public final LinearLayout linearLayoutParent;

    @NonNull
    public final LinearLayout linearLayoutQw;

    @NonNull
    public final LinearLayout linearLayoutSfz;

    @NonNull
    public final LinearLayout linearLayoutSy;

    @NonNull
    public final LinearLayout linearLayoutXkc;

    @NonNull
    public final LinearLayout linearLayoutYc;

    /**
     * The only RelativeLayout in the binding; like the other children, it must be present or bind
     * throws.
     */
    @NonNull
    public final RelativeLayout relativeLayoutTitle;

    /**
     * The nine TextView fields are the last lookups in bind, so a missing one is reported only
     * after every image and layout view has been found.
     */
    @NonNull
    public final TextView textviewCgs;

    @NonNull
    public final TextView textviewCph;

    @NonNull
    public final TextView textviewGjj;

    @NonNull
    public final TextView textviewHy;

    @NonNull
    public final TextView textviewQw;

    @NonNull
    public final TextView textviewSfz;

    @NonNull
    public final TextView textviewSy;

    @NonNull
    public final TextView textviewXkc;

    @NonNull
    public final TextView textviewYc;

    /**
     * Private, so every instance comes from bind, which has already checked each looked-up child
     * for null. The arguments are stored as given, in the same order as the fields.
     */
    private LifeMainLayoutBinding(@NonNull LinearLayout rootView,
                                  @NonNull ImageView imageviewCgs,
                                  @NonNull ImageView imageviewCph,
                                  @NonNull ImageView imageviewGjj,
                                  @NonNull ImageView imageviewHead,
                                  @NonNull ImageView imageviewHy,
                                  @NonNull ImageView imageviewQw,
                                  @NonNull ImageView imageviewSfz,
                                  @NonNull ImageView imageviewSy,
                                  @NonNull ImageView imageviewXkc,
                                  @NonNull ImageView imageviewYc,
                                  @NonNull LinearLayout linearLayoutCgs,
                                  @NonNull LinearLayout linearLayoutCph,
                                  @NonNull LinearLayout linearLayoutGjj,
                                  @NonNull LinearLayout linearLayoutHeaderView,
                                  @NonNull LinearLayout linearLayoutHy,
                                  @NonNull LinearLayout linearLayoutParent,
                                  @NonNull LinearLayout linearLayoutQw,
                                  @NonNull LinearLayout linearLayoutSfz,
                                  @NonNull LinearLayout linearLayoutSy,
                                  @NonNull LinearLayout linearLayoutXkc,
                                  @NonNull LinearLayout linearLayoutYc,
                                  @NonNull RelativeLayout relativeLayoutTitle,
                                  @NonNull TextView textviewCgs,
                                  @NonNull TextView textviewCph,
                                  @NonNull TextView textviewGjj,
                                  @NonNull TextView textviewHy,
                                  @NonNull TextView textviewQw,
                                  @NonNull TextView textviewSfz,
                                  @NonNull TextView textviewSy,
                                  @NonNull TextView textviewXkc,
                                  @NonNull TextView textviewYc) {
        this.rootView = rootView;
        this.imageviewCgs = imageviewCgs;
        this.imageviewCph = imageviewCph;
        this.imageviewGjj = imageviewGjj;
        this.imageviewHead = imageviewHead;
        this.imageviewHy = imageviewHy;
        this.imageviewQw = imageviewQw;
        this.imageviewSfz = imageviewSfz;
        this.imageviewSy = imageviewSy;
        this.imageviewXkc = imageviewXkc;
        this.imageviewYc = imageviewYc;
        this.linearLayoutCgs = linearLayoutCgs;
        this.linearLayoutCph = linearLayoutCph;
        this.linearLayoutGjj = linearLayoutGjj;
        this.linearLayoutHeaderView = linearLayoutHeaderView;
        this.linearLayoutHy = linearLayoutHy;
        // Receives the same reference as rootView, because bind passes the root twice.
        this.linearLayoutParent = linearLayoutParent;
        this.linearLayoutQw = linearLayoutQw;
        this.linearLayoutSfz = linearLayoutSfz;
        this.linearLayoutSy = linearLayoutSy;
        this.linearLayoutXkc = linearLayoutXkc;
        this.linearLayoutYc = linearLayoutYc;
        this.relativeLayoutTitle = relativeLayoutTitle;
        this.textviewCgs = textviewCgs;
        this.textviewCph = textviewCph;
        this.textviewGjj = textviewGjj;
        this.textviewHy = textviewHy;
        this.textviewQw = textviewQw;
        this.textviewSfz = textviewSfz;
        this.textviewSy = textviewSy;
        this.textviewXkc = textviewXkc;
        this.textviewYc = textviewYc;
    }

    /**
     * Narrows the View type of the ViewBinding interface to LinearLayout, so callers can use
     * LinearLayout methods on the root without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout attributes have no container to apply to and
     * the result is attached nowhere. Callers who need those attributes kept should use the
     * three-argument form with the intended container.
     */
    @NonNull
    public static LifeMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only lends layout parameters here; attaching is a separate step. Because binding
     * runs after attaching, a missing child throws with the root already added to the parent.
     */
    @NonNull
    public static LifeMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // false is passed so the inflater never attaches the root itself; this leaves the returned
        // view as the layout's own root, which bind needs as its starting point.
        View root = inflater.inflate(R.layout.life_main_layout, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Walks thirty lookups in a fixed order under rootView. Each id is stored in id before its
     * lookup, so when a lookup returns null the break leaves id naming exactly that view. Only the
     * first absent view is reported, even when several are missing.
     */
    @NonNull
    public static LifeMainLayoutBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out with its id to the exception below.
        int id;
        // For example, if imageview_cgs, imageview_cph and imageview_gjj are found but
        // imageview_head is not, id holds R.id.imageview_head at the break. The exception then
        // names imageview_head, and none of the remaining lookups run.
        missingId: {
            // The ten ImageView lookups come first, then the LinearLayout ones, then the
            // RelativeLayout, then the TextViews. This order decides which name appears in the
            // message.
            id = R.id.imageview_cgs;
            ImageView imageviewCgs = ViewBindings.findChildViewById(rootView, id);
            if (imageviewCgs == null) {
                break missingId;
            }

            id = R.id.imageview_cph;
            ImageView imageviewCph = ViewBindings.findChildViewById(rootView, id);
            if (imageviewCph == null) {
                break missingId;
            }

            id = R.id.imageview_gjj;
            ImageView imageviewGjj = ViewBindings.findChildViewById(rootView, id);
            if (imageviewGjj == null) {
                break missingId;
            }

            id = R.id.imageview_head;
            ImageView imageviewHead = ViewBindings.findChildViewById(rootView, id);
            if (imageviewHead == null) {
                break missingId;
            }

            id = R.id.imageview_hy;
            ImageView imageviewHy = ViewBindings.findChildViewById(rootView, id);
            if (imageviewHy == null) {
                break missingId;
            }

            id = R.id.imageview_qw;
            ImageView imageviewQw = ViewBindings.findChildViewById(rootView, id);
            if (imageviewQw == null) {
                break missingId;
            }

            id = R.id.imageview_sfz;
            ImageView imageviewSfz = ViewBindings.findChildViewById(rootView, id);
            if (imageviewSfz == null) {
                break missingId;
            }

            id = R.id.imageview_sy;
            ImageView imageviewSy = ViewBindings.findChildViewById(rootView, id);
            if (imageviewSy == null) {
                break missingId;
            }

            id = R.id.imageview_xkc;
            ImageView imageviewXkc = ViewBindings.findChildViewById(rootView, id);
            if (imageviewXkc == null) {
                break missingId;
            }

            id = R.id.imageview_yc;
            ImageView imageviewYc = ViewBindings.findChildViewById(rootView, id);
            if (imageviewYc == null) {
                break missingId;
            }

            id = R.id.linearLayout_cgs;
            LinearLayout linearLayoutCgs = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutCgs == null) {
                break missingId;
            }

            id = R.id.linearLayout_cph;
            LinearLayout linearLayoutCph = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutCph == null) {
                break missingId;
            }

            id = R.id.linearLayout_gjj;
            LinearLayout linearLayoutGjj = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutGjj == null) {
                break missingId;
            }

            id = R.id.linearLayout_header_view;
            LinearLayout linearLayoutHeaderView = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutHeaderView == null) {
                break missingId;
            }

            id = R.id.linearLayout_hy;
            LinearLayout linearLayoutHy = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutHy == null) {
                break missingId;
            }

            // The root is cast rather than searched for, so id is not updated and no null check
            // follows. A non-LinearLayout root therefore fails with ClassCastException at this
            // point, not with a missing-id message.
            LinearLayout linearLayoutParent = (LinearLayout) rootView;

            id = R.id.linearLayout_qw;
            LinearLayout linearLayoutQw = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutQw == null) {
                break missingId;
            }

            id = R.id.linearLayout_sfz;
            LinearLayout linearLayoutSfz = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutSfz == null) {
                break missingId;
            }

            id = R.id.linearLayout_sy;
            LinearLayout linearLayoutSy = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutSy == null) {
                break missingId;
            }

            id = R.id.linearLayout_xkc;
            LinearLayout linearLayoutXkc = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutXkc == null) {
                break missingId;
            }

            id = R.id.linearLayout_yc;
            LinearLayout linearLayoutYc = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutYc == null) {
                break missingId;
            }

            id = R.id.relativeLayout_title;
            RelativeLayout relativeLayoutTitle = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayoutTitle == null) {
                break missingId;
            }

            // From here the nine TextView lookups run in the same suffix order as the image and
            // layout lookups above.
            id = R.id.textview_cgs;
            TextView textviewCgs = ViewBindings.findChildViewById(rootView, id);
            if (textviewCgs == null) {
                break missingId;
            }

            id = R.id.textview_cph;
            TextView textviewCph = ViewBindings.findChildViewById(rootView, id);
            if (textviewCph == null) {
                break missingId;
            }

            id = R.id.textview_gjj;
            TextView textviewGjj = ViewBindings.findChildViewById(rootView, id);
            if (textviewGjj == null) {
                break missingId;
            }

            id = R.id.textview_hy;
            TextView textviewHy = ViewBindings.findChildViewById(rootView, id);
            if (textviewHy == null) {
                break missingId;
            }

            id = R.id.textview_qw;
            TextView textviewQw = ViewBindings.findChildViewById(rootView, id);
            if (textviewQw == null) {
                break missingId;
            }

            id = R.id.textview_sfz;
            TextView textviewSfz = ViewBindings.findChildViewById(rootView, id);
            if (textviewSfz == null) {
                break missingId;
            }

            id = R.id.textview_sy;
            TextView textviewSy = ViewBindings.findChildViewById(rootView, id);
            if (textviewSy == null) {
                break missingId;
            }

            id = R.id.textview_xkc;
            TextView textviewXkc = ViewBindings.findChildViewById(rootView, id);
            if (textviewXkc == null) {
                break missingId;
            }

            id = R.id.textview_yc;
            TextView textviewYc = ViewBindings.findChildViewById(rootView, id);
            if (textviewYc == null) {
                break missingId;
            }

            // Reached only when all thirty lookups returned views. The root is cast again for the
            // rootView argument and is also passed as linearLayoutParent.
            return new LifeMainLayoutBinding((LinearLayout) rootView, imageviewCgs, imageviewCph,
                    imageviewGjj, imageviewHead, imageviewHy, imageviewQw, imageviewSfz, imageviewSy,
                    imageviewXkc, imageviewYc, linearLayoutCgs, linearLayoutCph, linearLayoutGjj,
                    linearLayoutHeaderView, linearLayoutHy, linearLayoutParent, linearLayoutQw,
                    linearLayoutSfz, linearLayoutSy, linearLayoutXkc, linearLayoutYc, relativeLayoutTitle,
                    textviewCgs, textviewCph, textviewGjj, textviewHy, textviewQw, textviewSfz, textviewSy,
                    textviewXkc, textviewYc);
        }
        // Resources gives the name in package:type/entry form, so the message names the missing
        // view instead of showing a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here rather than returning null keeps the @NonNull promise of bind and of both
        // inflate methods, which pass its result straight through.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
