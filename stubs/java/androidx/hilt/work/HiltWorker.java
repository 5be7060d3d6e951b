/*
 * Stand-in for androidx.hilt:hilt-work's HiltWorker annotation, written for this project's local runs
 * and tests. No annotation processor runs here: the component in the app wires each worker's
 * assisted factory by hand.
 */
package androidx.hilt.work;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.CLASS)
public @interface HiltWorker {
}
