/*
 * Holds the settings read by MatrixLoader: a name, the left and right window sizes, a 24 by 24
 * substitution matrix, per-position weights, a window count and three cutoffs. All of them are set
 * at construction and read back through getters.
 */
package prediction;

public final class ScoringMatrix
{
	private String name;
	private int leftWindow, rightWindow;
	private int[][] matrix;
	private double[] weights;
	private int windowCount;
	private double highCutoff, midCutoff, lowCutoff;
	
	public ScoringMatrix(String name, int leftWindow, int rightWindow,
			                          double m1, double m2, int[][] matrix, double[] weights, int count,
			                          double hc, double mc, double lc)
	{
		this.name = name;		
		this.leftWindow = leftWindow;
		this.rightWindow = rightWindow;		
		this.matrix = matrix;		
		this.weights = weights;
		this.windowCount = count;
		this.highCutoff = hc;
		this.midCutoff = mc;
		this.lowCutoff = lc;
	}
	
	/**
	 * @return Cutoff high
	 */
	public final double getHighCutoff()
	{
		return highCutoff;
	}
	
	/**
	 * @return Cutoff low
	 */
	public final double getLowCutoff()
	{
		return lowCutoff;
	}
	
	/**
	 * @return Cutoff mid
	 */
	public final double getMidCutoff()
	{
		return midCutoff;
	}
	
	/**
	 * @return	权值表中规定的窗口数
	 */
	public final int getWindowCount()
	{
		return windowCount;
	}
	
	/**
	 * @return	匹配部分权值
	 */
	public final double[] getWeights()
	{
		// Returns the stored array itself, so changes made by a caller are seen by this object.
		return weights;
	}
	
	/**
	 * @return	权值表的名称
	 */
	public final String getName()
	{
		return name;
	}
	
	/**
	 * @return	匹配窗口的左部分长度
	 */
	public final int getLeftWindow()
	{
		return leftWindow;
	}

	/**
	 * @return	匹配窗口的右部分长度
	 */
	public final int getRightWindow()
	{
		return rightWindow;
	}
		
	/**
	 * @return	对应的权值矩阵
	 */
	public final int[][] getMatrix()
	{
		// This is also the stored array, not a copy; when it is built by MatrixLoader, its rows
		// and columns follow SubstitutionMatrix.MATRIX_KEY.
		return matrix;
	}
}
