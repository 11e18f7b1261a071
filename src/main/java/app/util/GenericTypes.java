/*
 * Reads a class's direct generic superclass by reflection to find the first type argument of a
 * given type, then narrows that to a concrete view model class.
 */
package app.util;

import app.viewmodel2.EmptyViewModel;

import androidx.lifecycle.AndroidViewModel;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class GenericTypes {

    @SuppressWarnings("unchecked")
    public static <T> Class<T> findTypeArgument(Class<?> root, Class<?> viewClass) {
        Type type = root.getGenericSuperclass();
        if (type != null && type instanceof ParameterizedType) {
            ParameterizedType pt = (ParameterizedType) type;
            // Arguments are tried in declaration order and the first assignable one wins; each
            // argument reached must be a plain Class, since the cast throws for a type variable or
            // parameterized type.
            for (Type typeArg : pt.getActualTypeArguments()) {
                Class<?> viewClazz = (Class<?>) typeArg;
                if (viewClass.isAssignableFrom(viewClazz)){
                    return (Class<T>) viewClazz;
                }
            }
        }
        return null;
    }

    /**
     * Returns null unless the found argument is a subtype of AndroidViewModel other than
     * AndroidViewModel itself and EmptyViewModel.
     */
    public static <T> Class<T> getTypeArgument(Object object) {
        // Only the superclass of the object's own class is read, so a further subclass of a
        // generic base yields null.
        Class<T> viewModelClass = GenericTypes.findTypeArgument(object.getClass(), AndroidViewModel.class);
        if (viewModelClass != null) {
            if (viewModelClass != AndroidViewModel.class && viewModelClass!=EmptyViewModel.class) {
                return viewModelClass;
            }
        }
        return null;
    }
}
