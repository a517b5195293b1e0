package prediction;

import java.util.Iterator;
import java.util.LinkedList;

/**
 * Averages the weighted matrix score of a candidate window against every known site window.
 */
public final class ScoreAverager
{
	/**
	 * The sites that a potential site is compared against.
	 */
	private LinkedList sites;
	
	/**
	 * The object that scores pairs of sites, converting them into numerical data.
	 */
	private Scorer scorer;
	
	public ScoreAverager(LinkedList sites, int[][] matrix)
	{
		this.sites = sites;
		this.scorer = new MatrixScorer(matrix);
	}
	
	/**
	 * 以各已知位点与目标位点对应残基的矩阵得分乘以权值，求所有位点的平均分
	 * @return	the averaged weighted score
	 */
	public final double averageScore (String potentialSite, double[] weights)
	{
		double score = 0.0;
		double weightedScore;
		
		for (Iterator iter = sites.iterator(); iter.hasNext(); )
		{
			Fragment site = (Fragment) iter.next();
			
			weightedScore =
				((MatrixScorer) scorer).weightedScore(site.getPeptide(), potentialSite, weights);
			
			score += weightedScore;//累积算加权分数
		}
	
		// An empty site list divides by zero and returns NaN.
		score /= sites.size();
		
		return score;
	}
	
}
