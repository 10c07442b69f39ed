/*
 * Immutable message describing a dialog to show: the page id meant to host it, the DialogFragment
 * itself, its tag and the isNow flag. The shorter constructors default the page id to 0.
 */
package hk.zalnora.news.bjh.common.event;

import androidx.fragment.app.DialogFragment;

public final class ShowDialogFragmentEvent {
    private final int targetFragmentActivityPageId;
    private final DialogFragment dialogFragment;
    private final String tag;
    private final boolean isNow;

    public ShowDialogFragmentEvent(int targetFragmentActivityPageId, DialogFragment dialogFragment, String tag, boolean isNow) {
        this.targetFragmentActivityPageId = targetFragmentActivityPageId;
        this.dialogFragment = dialogFragment;
        this.tag = tag;
        this.isNow = isNow;
    }

    public ShowDialogFragmentEvent(DialogFragment dialogFragment, String tag, boolean isNow) {
        this(0, dialogFragment, tag, isNow);
    }

    public ShowDialogFragmentEvent(DialogFragment dialogFragment, boolean isNow) {
        // The dialog must be non-null here, because its class name is read to build the default
        // tag before delegating.
        this(0, dialogFragment, dialogFragment.getClass().getName(), isNow);
    }


    public int getTargetFragmentActivityPageId() {
        return targetFragmentActivityPageId;
    }

    public DialogFragment getDialogFragment() {
        return dialogFragment;
    }

    public String getTag() {
        return tag;
    }

    public boolean isNow() {
        return isNow;
    }
}
