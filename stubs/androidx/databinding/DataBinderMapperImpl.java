// Stand-in for the mapper that the data binding build generates for the application: it joins the app's own
// module mapper, which names the notes module's and the libraries' mappers as its dependencies.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.elmebex.gbdtdh.DataBinderMapperImpl());
    }
}
