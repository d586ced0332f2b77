// Stand-in for the closed gaya framework (not served): names, on a component class, the builder and option
// classes that go with it.
package com.tencent.gaya.framework.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface SDKCompRefer {
    Class<?>[] builderClasses() default {};

    Class<?>[] optionsClasses() default {};
}
