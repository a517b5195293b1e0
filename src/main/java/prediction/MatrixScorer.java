package prediction;

/**
 * Uses a rectangular matrix to indicate similarities.
 */
public final class MatrixScorer implements Scorer
{	
	private SubstitutionMatrix matrix;
	
	public MatrixScorer(int[][] rectMatrix)
	{
		this.matrix = new SubstitutionMatrix(rectMatrix);
	}
	
	/**
	 * 根据权值表计算 相似序列-得分矩阵中对应各氨基酸得分综合
	 * @return	The weighted score, or 0 if it is negative or an error occurs
	 */
	public final double weightedScore(String constant, String check, double[] weights)
	{
		try
		{
			double score = 0.0;
			for (int i = 0; i < weights.length; i++)
			{
				char constantChar = constant.charAt(i);
				char character = check.charAt(i);
				score += matrix.score(constantChar, character)  * weights[i];//Matrix scoring
			}
			
			return (score < 0.0) ? 0.0 : score;
		}
		catch (Exception e)
		{
			return 0.0;
		}
	}
}
