/*
 * Cuts a window of left + 1 + right characters centred on a 1-based site and pads missing
 * positions with '*'. One of four cases is chosen by whether the site lies too near the start, too
 * near the end, both, or neither.
 */
package prediction;

public final class SequenceWindow
{
	/**
	 * 取出以1为起点的位点siteColumn为中心、左右各leftWindow与rightWindow个残基的窗口，序列不足处以'*'补齐
	 */
	public static String extractWindow(String sequence, int siteColumn, int leftWindow, int rightWindow)
	{
		int offset = siteColumn - 1;
		String window = "";
		
		// Both ends short: for "ABC" with site 2 and both windows 2, one star, the whole sequence
		// and one more star give "*ABC*".
		if (offset < leftWindow && offset > sequence.length() - 1 - rightWindow)
		{
			for (int i = 0; i < leftWindow - offset; i++)
			{
				window += "*";
			}
			window += sequence;
			for (int i = 0; i < rightWindow - (sequence.length() - 1 - offset); i++)
			{
				window += "*";
			}
		}
		else if (offset < leftWindow)
		{
			// Only the start is short: for "ABCDE" with site 2, left 3 and right 1, two stars,
			// then "A", then "BC" give "**ABC".
			for (int i = 0; i < leftWindow - offset; i++)
			{
				window += "*";
			}
			for (int i = 0; i < offset; i++)
			{
				window += sequence.charAt(i);
			}
			for (int i = 0; i <= rightWindow; i++)
			{
				window += sequence.charAt(offset + i);
			}
		}
		else if (offset > sequence.length() - 1 - rightWindow)
		{
			for (int i = leftWindow; i >= 0; i--)
			{
				window += sequence.charAt(offset - i);
			}
			for (int i = offset + 1; i <= sequence.length() - 1; i++)
			{
				window += sequence.charAt(i);
			}
			for (int i = 0; i < rightWindow - (sequence.length() - 1 - offset); i++)
			{
				window += "*";
			}
		}
		else
		{
			for (int i = leftWindow; i >= 1; i--)//到1为止，排除offset本身
			{
				window += sequence.charAt(offset - i);//利用减法直接实现赋值
			}
			for (int i = 0; i <= rightWindow; i++)
			{
				window += sequence.charAt(offset + i);//考虑到Offset 所以条件时<=
			}
		}
		return window;
	}
}
