package androidx.databinding;

// What the data-binding compiler generates per app: DataBindingUtil loads it by name and asks the app's mapper.
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // Registers the app module's mapper, so the app's layouts resolve to their binding
        // classes.
        addMapper(new com.garranix.garranix.DataBinderMapperImpl());
    }
}
