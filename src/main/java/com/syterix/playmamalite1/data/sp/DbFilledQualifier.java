/*
 * Qualifier, kept at runtime, that picks out the db_filled BooleanPreference binding.
 */
package com.syterix.playmamalite1.data.sp;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface DbFilledQualifier {
}
