/*
 * Splits text into a TokenList of plain-text, bold-span and line-break tokens. Bold spans on a
 * Spannable are found first, then one pass over the characters adds tokens at each span, each
 * newline and the end of the text. Each span's text is parsed again recursively with span lookup
 * and caching off. Span-free results are kept in spanCache and reused when the end matches.
 */
package text.span;

import android.text.Spannable;
import android.util.LruCache;

import android.text.TextUtils;

import parsing.TokenHandler;

import spans.BoldSpan;

import java.util.Arrays;
import java.util.HashMap;

public final class MarkupParser {
	public static final HashMap sharedCache = new HashMap(4);
	public static final TokenHandler tokenPool = new TokenHandler(12);
	/**
	 * Keyed by the input CharSequence, with TokenList values; must be set before parse gets past
	 * its argument checks.
	 */
	public LruCache spanCache;
	public TokenHandler handler;

	/**
	 * Returns null for null or empty text and throws when end is zero or less; an end beyond the
	 * text is clamped to its length, and skipCache true turns off both bold-span lookup and
	 * caching.
	 */
	public final TokenList parse(CharSequence charSequence, int end, boolean skipCache) {
		if (TextUtils.isEmpty(charSequence)) {
			return null;
		} else if(charSequence.length() <= 0) {
			throw new IllegalArgumentException("start must >= 0 and < text.length");
		} else if(end <= 0) {
			throw new IllegalArgumentException("end must > start");
		} else {
			int textLength = charSequence.length();
			if (end > textLength) {
				end = textLength;
			}
			int spanSize = 0;
			int[] posData = null;
			BoldSpan[] boldSpans = null;
			Spannable spannable = null;
			// 计算片段的偏移列表
			if (!skipCache && charSequence instanceof Spannable) {
				spannable = (Spannable) charSequence;
				boldSpans = spannable.getSpans(0, charSequence.length(), BoldSpan.class);
				Arrays.sort(boldSpans, new SpanStartComparator(spannable));
				if (boldSpans.length > 0) {
					spanSize = 1;
				}
				if (spanSize != 0) {
					// Start and end pairs in start order: span k begins at posData[2k] and ends at
					// posData[2k+1].
					posData = new int[boldSpans.length * 2];
					int index = 0;

					for (int arrayLength = boldSpans.length; index < arrayLength; ++index) {
						int posIndex = index * 2;
						BoldSpan startItem = boldSpans[index];
						posData[posIndex + 0] = spannable.getSpanStart(startItem);
						BoldSpan endItem = boldSpans[index];
						posData[posIndex + 1] = spannable.getSpanEnd(endItem);
					}
				}
			}

			LruCache lruMap = spanCache;
			TokenList cachedTokens = (TokenList) lruMap.get(charSequence);

			// 命中缓存的情况
			if (spanSize == 0 && cachedTokens != null && cachedTokens.mode == 0) {
				int cacheMaxLen = cachedTokens.maxLength;
				if (end == cacheMaxLen) {
					return cachedTokens;
				}
			}

			// MAX_VALUE means there is no further span, so the span branch is never taken once
			// spans run out.
			int spPos = Integer.MAX_VALUE;
			int spEnd = Integer.MAX_VALUE;
			int spanIndex = -1;
			if ((boldSpans != null) && (boldSpans.length > 0)) {
				spPos = posData[0];
				spEnd = posData[1];
				spanIndex = 0;
			}

			TokenList result = new TokenList(end);
			int _textPos = 0;

			int _spanPos = 0;
			boolean inMarkup = false;
			while (_textPos < end) {
				// Span前处理
				if (_textPos == spPos) {
					if (_textPos - _spanPos > 0) {
						if (inMarkup) {
							inMarkup = false;
						}

						result.add(SpanToken.plainToken(charSequence.subSequence(_spanPos, _textPos)));
					}

					CharSequence spanText = charSequence.subSequence(spPos, spEnd);

					BoldSpan boldSpan = boldSpans[spanIndex++];
					// 获取片段Token
					SpanToken it = SpanToken.spanToken(spanText, this);
					result.add(it);

					if (spanIndex >= boldSpans.length) {
						_textPos = _spanPos = spEnd;

						spPos = Integer.MAX_VALUE;
						spEnd = Integer.MAX_VALUE;
						continue;
					} else {
						spPos = posData[spanIndex * 2];
						_textPos = _spanPos = spEnd;
						spEnd = posData[spanIndex * 2 + 1];
						continue;
					}
				}

				// 循环处理
				char spanChar = charSequence.charAt(_textPos);

				// Bracketed text never gets its own token: after ']' the pending text is kept, so
				// '[ab]c' ends up as the single plain token '[ab]c'.
				if (spanChar == '[') {
					if (_textPos - _spanPos > 0) {
						result.add(SpanToken.plainToken(charSequence.subSequence(_spanPos, _textPos)));
					}

					_spanPos = _textPos;
					inMarkup = true;
					++_textPos;
				} else if ((spanChar == ']') && inMarkup) {
					++_textPos;
					if (_textPos - _spanPos > 0) {
						charSequence.subSequence(_spanPos, _textPos).toString();
						handler.getClass();
					}
					inMarkup = false;
				} else if (spanChar == '\n') {
					if (inMarkup) {
						inMarkup = false;
					}

					if (_textPos - _spanPos > 0) {
						result.add(SpanToken.plainToken(charSequence.subSequence(_spanPos, _textPos)));
					}

					SpanToken lineBreak = new SpanToken();
					lineBreak.type = 5;
					result.add(lineBreak);
					int nextPos = _textPos + 1;

					_spanPos = nextPos;
					_textPos = nextPos;
				} else {
					// 标记内超过 8 个字符仍未找到结束符号时放弃该标记
					if (!inMarkup || _textPos - _spanPos > 8) {
						inMarkup = false;

						handler.getClass();
						int spanCp = Character.codePointAt(charSequence, _textPos);
						int count = Character.charCount(spanCp);
						if (count < end) {
							int cp = Character.codePointAt(charSequence, count);
						}
					}

					++_textPos;
				}
			}

			if (_spanPos < end) {
				result.add(SpanToken.plainToken(charSequence.subSequence(_spanPos, end)));
			}

			if ((spanSize == 0) && !skipCache) {
				lruMap.put(charSequence, result);
			}

			return result;
		}
	}
}
