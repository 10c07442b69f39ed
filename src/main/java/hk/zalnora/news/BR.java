/*
 * Integer ids for binding variables; DataBinderMapperImpl maps them back to names.
 */
package hk.zalnora.news;

public class BR {
  public static final int _all = 0;

  public static final int viewModel = 1;
}
