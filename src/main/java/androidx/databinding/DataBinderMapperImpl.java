package androidx.databinding;

/**
 * The mapper that DataBindingUtil creates by this name. It joins the app's layouts
 * (app.databinding.AppDataBinderMapper, which brings in the base adapters mapper as its
 * dependency) into one lookup.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new app.databinding.AppDataBinderMapper());
  }
}
