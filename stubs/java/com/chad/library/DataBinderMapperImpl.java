// Stand-in for the data binding mapper of BaseRecyclerViewAdapterHelper 3.x (com.chad.library),
// which no registry serves. Written for this app: its own mapper lists this one among its
// dependencies; the stand-in adapters use no data binding layouts, so it maps nothing.
package com.chad.library;

import androidx.databinding.MergedDataBinderMapper;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
}
