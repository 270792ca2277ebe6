package androidx.databinding;

/** The merged mapper DataBindingUtil loads by name; the app's mapper brings in its dependencies. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // MergedDataBinderMapper adds each added mapper's dependencies itself, so one entry is
        // enough here.
        addMapper(new com.valsaria.nav.DataBinderMapperImpl());
    }
}
