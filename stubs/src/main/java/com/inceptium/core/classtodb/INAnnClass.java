// Stand-in for the host framework's field annotation: marks the fields a record stores.
package com.inceptium.core.classtodb;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface INAnnClass {
    String save();

    int type();

    int size() default 0;

    String json_Include();
}
