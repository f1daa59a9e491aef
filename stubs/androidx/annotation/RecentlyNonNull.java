/*
 * Stand-in for the SDK's androidx.annotation.RecentlyNonNull, which no served androidx.annotation
 * jar holds; a plain marker annotation, not the real one.
 */
package androidx.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER})
public @interface RecentlyNonNull {
}
