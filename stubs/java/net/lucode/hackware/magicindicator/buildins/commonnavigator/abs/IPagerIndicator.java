// Stand-in for MagicIndicator's IPagerIndicator (net.lucode.hackware.magicindicator), which no
// registry serves. Written for this app: the mark under the tab titles that follows the pager.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.View;

import java.util.List;

public interface IPagerIndicator {
    /** The title views, laid out, in page order. */
    void onTitlesLaidOut(List<View> titles);

    /** The pager shows position, moved offset (0..1) towards the next page. */
    void onPageScrolled(int position, float positionOffset);
}
