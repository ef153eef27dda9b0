/*
 * Draws plain String text justified, spreading each line's characters so the line fills the view's
 * inner width. onDraw walks the layout's lines and hands each one to drawScaledText, which divides
 * the leftover width equally among the gaps between characters. The last line of multi-line text
 * is drawn left-aligned, and one-line text is justified only when the alignOnlyOneLine attribute
 * is set. Text that is not a plain String, such as styled text with spans, falls back to the
 * normal TextView drawing.
 */
package com.evdavel.foryouclub.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.text.Layout;
import android.text.StaticLayout;
import android.util.AttributeSet;

import com.evdavel.foryouclub.R;

public class AlignTextView extends AppCompatTextView {

	/**
	 * Read from the alignOnlyOneLine XML attribute; it defaults to false.
	 */
	private boolean alignOnlyOneLine;

	public AlignTextView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context, attrs);
	}

	public AlignTextView(Context context) {
		this(context, null);
	}

	public AlignTextView(Context context, @Nullable AttributeSet attrs) {
		this(context, attrs, 0);
	}

	private void init(Context context, AttributeSet attrs) {
		TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AlignTextView);
		alignOnlyOneLine = typedArray.getBoolean(R.styleable.AlignTextView_alignOnlyOneLine, false);
		// The attribute is read before recycle, since the TypedArray must not be used after it.
		typedArray.recycle();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		CharSequence text=getText();
		// Only a String is drawn by hand; anything else, such as a Spannable, keeps the default
		// drawing so its styling is kept.
		if (!(text instanceof String)) {
			super.onDraw(canvas);
			return;
		}
		String textStr=(String) text;
		Layout layout = getLayout();
		// 逐行绘制文本
		for (int i = 0; i < layout.getLineCount(); i++) {
			// The layout baseline plus top padding gives the canvas y; x always starts at the left
			// padding.
			int lineStartY = layout.getLineBaseline(i) + getPaddingTop();//得到一行所要显示的y坐标
			int lineStartOffset = layout.getLineStart(i);
			int lineEndOffset = layout.getLineEnd(i);
			//如果只要对单行文本两端对其
			if (alignOnlyOneLine && layout.getLineCount() == 1) {
				drawScaledText(canvas,
						textStr.substring(lineStartOffset, lineEndOffset),
						lineStartY,
						StaticLayout.getDesiredWidth(textStr, lineStartOffset,
								lineEndOffset, getPaint()));
			} else {
				// 如果是最后一行就默认显示，AlignText的最后一行默认不两端对齐
				if (i == layout.getLineCount() - 1) {
					// Draws the last line from its start to the end of the text, left-aligned, and
					// then ends the loop.
					canvas.drawText(textStr.substring(lineStartOffset),
							getPaddingLeft(), lineStartY, getPaint());
					break;
				} else {
					drawScaledText(canvas,
							textStr.substring(lineStartOffset, lineEndOffset),
							lineStartY,
							StaticLayout.getDesiredWidth(textStr, lineStartOffset,
									lineEndOffset, getPaint()));
				}
			}
		}
	}

	/**
	 * 绘制拉伸和扩展后的文本
	 * @param canvas 画布
	 * @param lineText 文本
	 * @param lineStartY 文本所在行Y坐标
	 * @param lineTextWidth 文本文字部分长度
	 * */
	private void drawScaledText(Canvas canvas, String lineText, float lineStartY,float lineTextWidth) {
		// An empty line draws nothing.
		if (lineText.length() < 1) {
			return;
		}
		float xStart = getPaddingLeft();
		// 获取当前这行文本的最后一个字符
		char lastChar = lineText.charAt(lineText.length() - 1);
		boolean endsWithNewLine = lastChar == '\n';
		// Number of gaps between characters; for example, 5 characters give 4 gaps.
		int stringCount = lineText.length() - 1;
		//如果是换行符记文本末端不进行对齐
		if (endsWithNewLine || stringCount == 0) {
			canvas.drawText(lineText, xStart, lineStartY, getPaint());
		}else {
			// The leftover width is split across the gaps; for example, a 300px inner width, 260px
			// of text and 4 gaps add 10px after each character except the last.
			float spaceWidth = (getMeasuredWidth() - lineTextWidth
					- getPaddingLeft() - getPaddingRight())
					/ stringCount;
			for (int i = 0; i < lineText.length(); i++) {
				String curChar = String.valueOf(lineText.charAt(i));
				// Each character is drawn on its own and advanced by its own measured width plus
				// the gap.
				float curWordWidth = StaticLayout.getDesiredWidth(curChar,getPaint());
				canvas.drawText(curChar, xStart, lineStartY, getPaint());
				xStart += curWordWidth + spaceWidth;
			}
		}
	}

}
