// Stand-in for afinal's @Table annotation (net.tsz.afinal), which no registry serves.
// The app's entities (entity/NewsEntity, ColumnEntity, ...) name their SQLite table with it;
// the FinalDb stand-in beside it reads name() at run time.
package net.tsz.afinal.annotation.sqlite;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Table {
    String name();
}
