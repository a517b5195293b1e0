/*
 * Measures how alike two equal-length windows are, as the share of positions whose substitution
 * score is positive, using a matrix loaded at construction.
 */
package prediction;

import gui.FrameDisplay;

public class Similarity
{
	private SubstitutionMatrix matrix;
	
	public Similarity()
	{
		this.matrix = new SubstitutionMatrix(FrameDisplay.loadMatrix("/prediction/BLOSUM62.matrix"));
	}
	
	/**
	 * @param 	one
	 * @param 	two
	 * @return	相似度：得分为正的位点所占比例（两边都是'*'的位点不计），长度不同时为-1
	 */
	public final double similarity(String one, String two)
	{
		int windowSize = -1;
		int totalscore = 0;
		int score, len;
		if((len = one.length()) == two.length())
		{
			windowSize = len;
			for(int i =0; i < len; i++)
			{
				char c1 = one.charAt(i);
				char c2 = two.charAt(i);
				
				if(c1 == '*' && c2 == '*')
				{
					// Positions padded on both sides shrink the denominator: length 4 with one
					// such pair and 2 positive positions gives 2/3; if every position is such a
					// pair, 0/0 in double arithmetic gives NaN.
					windowSize--;
					continue;
				}
				
				if((score = matrix.score(c1, c2)) > 0)
				{
					totalscore++;
				}				
			}
			return (double)totalscore / windowSize;
		}
		
		return -1;
	}
	
	public static void main(String[] args)
	{
		Similarity calc = new Similarity();
		String a = "ECHCSTCYYHKW**";
		String b = "ECHCSTCYYHKS**";
		
		System.out.println(calc.similarity(a, b));

	}

}
