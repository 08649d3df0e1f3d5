// Stand-in for ButterKnife 7's butterknife.Bind (not in the served ButterKnife 8): the field annotation naming the
// view id(s) to bind. ButterKnife 8 binds through the generated *_ViewBinding classes, not through this annotation.
package butterknife;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.FIELD)
public @interface Bind {
    int[] value();
}
