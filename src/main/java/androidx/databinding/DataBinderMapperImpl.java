package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads. The data-binding compiler normally writes it; here it
 * hands each layout on to the app's mapper and to the mapper of the layouts added beside it.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.belrorel.express.awl.DataBinderMapperImpl());
        addMapper(new com.belrorel.express.awl.AddedLayoutsMapper());
    }
}
