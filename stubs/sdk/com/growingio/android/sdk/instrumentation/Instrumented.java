/* Stand-in for GrowingIO's marker annotation on instrumented methods (not served by any registry). */
package com.growingio.android.sdk.instrumentation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target({ElementType.TYPE, ElementType.METHOD})
public @interface Instrumented {
}
