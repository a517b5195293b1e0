package prediction;

/**
 * Contains the substitution costs for each character pair.
 */
public final class SubstitutionMatrix
{
	/**
	 * The residue order of the matrix rows and columns.
	 */
	public static final String MATRIX_KEY = "ARNDCQEGHILKMFPSTWYVBZX*";
	
	/**
	 * The contents of the matrix.
	 */
	private int[][] scores;
	
	/**
	 * 通过权值表加载的矩阵传递给该类处理
	 */
	public SubstitutionMatrix(int[][] s)
	{
		this.scores = s;
	}

	/**
	 * @return	The similarity score between them, or 0 for an unknown character
	 */
	public final int score(char charOne, char charTwo)
	{
		try
		{
			//根据氨基酸索引取得分
			return scores[SubstitutionMatrix.MATRIX_KEY.indexOf(charOne)][SubstitutionMatrix.MATRIX_KEY.indexOf(charTwo)];
		}
		catch (Exception e)
		{
			return 0;
		}
	}
}
