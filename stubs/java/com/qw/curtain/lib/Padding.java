// Stand-in for Curtain's Padding (com.qw.curtain.lib), which no registry serves. Written for this
// app: how far the highlighted hole reaches beyond its view on each side.
package com.qw.curtain.lib;

public class Padding {
    final int left;
    final int top;
    final int right;
    final int bottom;

    private Padding(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /** Sizes in pixels in the order left, top, right, bottom; sides not given are 0. */
    public static Padding only(int... sizes) {
        int[] s = new int[4];
        System.arraycopy(sizes, 0, s, 0, Math.min(sizes.length, 4));
        return new Padding(s[0], s[1], s[2], s[3]);
    }
}
