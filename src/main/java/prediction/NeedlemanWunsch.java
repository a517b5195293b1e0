/*
 * Fills a global alignment score table for two fixed sequences and prints it, all inside main.
 * Rows follow sequence2 and columns follow sequence1. Each cell takes the best of moving down or
 * right with the gap penalty, or moving diagonally with the substitution score of the two
 * residues. The bottom-right cell holds the score for aligning both sequences end to end.
 */
package prediction;

import gui.FrameDisplay;

/**
 * Provides global alignment of sequences.
 */
public class NeedlemanWunsch implements Scorer
{
	private String sequence1;
	
	private String sequence2;
	
	/**
	 * Contains the alignment scores.
	 */
	private int[][] scoreMatrix;
	
	/**
	 * The substitution matrix used for scoring aligned residue pairs.
	 */
	private SubstitutionMatrix substitutions;
	
	private int gapPenalty = -4;
	
	/**
	 * @param substMatrix		The similarity-scoring matrix to use
	 * @param gapPenalty		Ignored; the gap penalty is fixed
	 */
	private NeedlemanWunsch(int[][] substMatrix, int gapPenalty)
	{
		this.substitutions = new SubstitutionMatrix(substMatrix);
	}
	
	public static void main(String[] args)
	{			
		int[][] substMatrix = FrameDisplay.getMatrix("BLOSUM62R");
		
		//设定两条序列和得分矩阵
		NeedlemanWunsch nw = new NeedlemanWunsch(substMatrix, -4);
	
		nw.sequence1 = "QKRPSQRSKYLASAS";
		nw.sequence2 = "EIRKRRSSSYHVSMD";
		
		//初始化得分矩阵，大小为（length2 + 1） * （length1 + 1），其中length表示各自序列的长度
		nw.scoreMatrix = new int[nw.sequence2.length() + 1][nw.sequence1.length() + 1];

		//第一行和第一列只考虑gap的penalty（间隙惩罚）
		for (int i = 0; i < nw.scoreMatrix.length; i++)
		{
			for (int j = 0; j < nw.scoreMatrix[i].length; j++)
			{
				// The borders hold accumulated gap penalties, so with penalty -4 cell [0][3] is
				// -12 and cell [2][0] is -8, while the corner stays 0.
				nw.scoreMatrix[i][j] = (i == 0 && j != 0) ? j * nw.gapPenalty :
									   (j == 0 && i != 0) ? i * nw.gapPenalty :
									   						0;					
			}
		}
				
		//填充剩余的得分矩阵
		int max;
		for (int i = 1; i < nw.scoreMatrix.length; i++)
		{
			for (int j = 1; j < nw.scoreMatrix[i].length; j++)
			{
				int prevColScore = nw.scoreMatrix[i-1][j];
				int prevRowScore = nw.scoreMatrix[i][j-1];
				int prevCellScore = nw.scoreMatrix[i-1][j-1];
				
				//考虑从三种因素获取得分最高的一个点，也就是当前元素在移动过程中的得分
				int cellScoreA = prevColScore + nw.gapPenalty;
				int cellScoreB = prevRowScore + nw.gapPenalty;
				int charPosition1 = j - 1;//第一个序列
				int charPosition2 = i - 1;//第二个序列
				// Row index i is one past a sequence2 position and column j one past a sequence1
				// position, because row 0 and column 0 are the borders.
				int substVal = nw.substitutions.score(nw.sequence2.charAt(charPosition2), nw.sequence1.charAt(charPosition1));
				int cellScoreC = prevCellScore + substVal;
				
				// The diagonal score wins ties with either gap move; for example, with gap moves
				// giving -1 and -3, a diagonal of 5 is chosen.
				max = (cellScoreA < cellScoreB) ? (cellScoreC < cellScoreB) ? cellScoreB : cellScoreC : 				
									   (cellScoreC < cellScoreA) ? cellScoreA : cellScoreC;
				
				nw.scoreMatrix[i][j] = max;
			}
		}
		
		//以动态规划方法求出分数，负分记为0
		max = nw.scoreMatrix[nw.scoreMatrix.length - 1][nw.scoreMatrix[0].length - 1];
		int normalized = (max > 0) ? max : 0;
		
		//打印得分矩阵以供查看
		NeedlemanWunsch aln = nw;		
		int[][] m = aln.scoreMatrix;
		for (int i = 0; i < m.length; i++)
		{
			for (int j = 0; j < m[i].length; j++)
			{			
				System.out.print(m[i][j] + "\t");
			}
			System.out.println("\n");		
		}
	}
}
