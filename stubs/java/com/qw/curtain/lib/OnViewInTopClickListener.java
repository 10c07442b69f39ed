// Stand-in for Curtain's OnViewInTopClickListener (com.qw.curtain.lib), which no registry serves.
// Written for this app: told of a tap on a view of the guide's top layout, with the guide.
package com.qw.curtain.lib;

import android.view.View;

public interface OnViewInTopClickListener<T> {
    void onClick(View view, T guide);
}
