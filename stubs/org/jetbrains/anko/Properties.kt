// Stand-in for Anko's textColor property (org.jetbrains.anko, not served): a TextView's text colour as a Kotlin
// property.
package org.jetbrains.anko

import android.widget.TextView

var TextView.textColor: Int
    get() = currentTextColor
    set(value) = setTextColor(value)
