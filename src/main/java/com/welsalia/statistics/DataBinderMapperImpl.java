package com.welsalia.statistics;

/** This module's data-binding mapper: it has no binding layouts. */
public class DataBinderMapperImpl extends com.welsalia.base.DataBinderMapperImpl {
}
