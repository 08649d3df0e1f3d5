// Stand-in for HtmlTextView's DrawTableLinkSpan (org.sufficientlysecure.htmltextview): holds the text that
// HtmlTextView shows in place of each HTML table.
package org.sufficientlysecure.htmltextview;

public class DrawTableLinkSpan {

    private String tableLinkText = "";

    public void setTableLinkText(String tableLinkText) {
        this.tableLinkText = tableLinkText;
    }

    public String getTableLinkText() {
        return tableLinkText;
    }
}
