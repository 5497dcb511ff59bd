/*
 * Both arguments must be non-null spans; equal starts compare as 0, so the stable Arrays.sort in
 * MarkupParser keeps such spans in getSpans order.
 */
package text.span;

import android.text.Spannable;

import java.util.Comparator;
import java.util.Objects;

// 按片段起始位置排序
public final class SpanStartComparator implements Comparator {
	public final Spannable text;

	public SpanStartComparator(Spannable text) {
		this.text = text;
	}

	@Override
	public final int compare(Object lhs, Object rhs) {
		Objects.requireNonNull(lhs);
		Objects.requireNonNull(rhs);

		int leftStart = text.getSpanStart(lhs);
		int rightStart = text.getSpanStart(rhs);
		return leftStart > rightStart ? 1 : (leftStart == rightStart ? 0 : -1);
	}
}
