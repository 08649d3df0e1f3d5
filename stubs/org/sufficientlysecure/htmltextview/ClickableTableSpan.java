// Stand-in for HtmlTextView's ClickableTableSpan (org.sufficientlysecure.htmltextview): the link put in place of an
// HTML table; it carries the table's HTML for its onClick, and newInstance() gives one span per table.
package org.sufficientlysecure.htmltextview;

import android.text.style.ClickableSpan;

public abstract class ClickableTableSpan extends ClickableSpan {

    protected String tableHtml;

    public abstract ClickableTableSpan newInstance();

    public void setTableHtml(String tableHtml) {
        this.tableHtml = tableHtml;
    }

    public String getTableHtml() {
        return tableHtml;
    }
}
