// Stand-in for HtmlTextView (org.sufficientlysecure.htmltextview): a TextView showing HTML with working links and
// images from the given ImageGetter. List items are indented by the list indent per level, with a bullet or their
// number; each table, when a ClickableTableSpan is set, becomes a link (the DrawTableLinkSpan's text) to that table.
package org.sufficientlysecure.htmltextview;

import android.content.Context;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.LeadingMarginSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import org.xml.sax.XMLReader;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * When a ClickableTableSpan is set, setHtml swaps each table for an empty tablelink tag and keeps
 * the tables' HTML in order; it then renames the list tags. Html.fromHtml calls the handler, which
 * keeps open lists on a stack and counts ordered items in place. It indents each item by the
 * indent times its depth, so 20 px two lists deep at 10 px. On each closing tablelink it appends
 * the link text with a fresh span holding the next saved table.
 */
public class HtmlTextView extends TextView {

    private static final Pattern TABLE = Pattern.compile("(?is)<table\\b.*?</table>");

    private ClickableTableSpan clickableTableSpan;
    private DrawTableLinkSpan drawTableLinkSpan;
    private float listIndentPx = 10 * getResources().getDisplayMetrics().density;

    public HtmlTextView(Context context) {
        super(context);
    }

    public HtmlTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setClickableTableSpan(ClickableTableSpan span) {
        clickableTableSpan = span;
    }

    public void setDrawTableLinkSpan(DrawTableLinkSpan span) {
        drawTableLinkSpan = span;
    }

    public void setListIndentPx(float px) {
        listIndentPx = px;
    }

    public void setHtml(String html, Html.ImageGetter imageGetter) {
        final List<String> tables = new ArrayList<>();
        if (clickableTableSpan != null) {
            Matcher m = TABLE.matcher(html);
            StringBuffer sb = new StringBuffer();
            while (m.find()) {
                tables.add(m.group());
                m.appendReplacement(sb, "<tablelink></tablelink>");
            }
            m.appendTail(sb);
            html = sb.toString();
        }
        // the framework lays lists out its own way: rename the tags so that the handler below gets them
        html = html.replaceAll("(?i)<(/?)(ul|ol|li)\\b", "<$1h$2");
        setText(Html.fromHtml(html, imageGetter, new ListAndTableHandler(tables)));
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    private class ListAndTableHandler implements Html.TagHandler {

        private final List<String> tables;
        /** Per open list: the last item number (ol) or -1 (ul). */
        private final Deque<int[]> lists = new ArrayDeque<>();
        private final Deque<Integer> itemStarts = new ArrayDeque<>();
        private int tableIndex;

        ListAndTableHandler(List<String> tables) {
            this.tables = tables;
        }

        @Override
        public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
            if ("hul".equalsIgnoreCase(tag) || "hol".equalsIgnoreCase(tag)) {
                if (opening) {
                    lists.push(new int[]{"hol".equalsIgnoreCase(tag) ? 0 : -1});
                } else if (!lists.isEmpty()) {
                    lists.pop();
                }
                newLine(output);
            } else if ("hli".equalsIgnoreCase(tag)) {
                if (opening) {
                    newLine(output);
                    itemStarts.push(output.length());
                    int[] list = lists.isEmpty() ? new int[]{-1} : lists.peek();
                    output.append(list[0] < 0 ? "• " : ++list[0] + ". ");
                } else if (!itemStarts.isEmpty()) {
                    int start = itemStarts.pop();
                    newLine(output);
                    int indent = (int) (listIndentPx * Math.max(1, lists.size()));
                    output.setSpan(new LeadingMarginSpan.Standard(indent), start, output.length(),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            } else if ("tablelink".equalsIgnoreCase(tag) && !opening && tableIndex < tables.size()) {
                int start = output.length();
                output.append(drawTableLinkSpan != null ? drawTableLinkSpan.getTableLinkText() : "[table]");
                ClickableTableSpan span = clickableTableSpan.newInstance();
                span.setTableHtml(tables.get(tableIndex++));
                output.setSpan(span, start, output.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        private void newLine(Editable output) {
            if (output.length() > 0 && output.charAt(output.length() - 1) != '\n') {
                output.append('\n');
            }
        }
    }
}
