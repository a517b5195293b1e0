/*
 * Computes a local alignment of two sequences with a table of Cell objects, each of which keeps
 * its score and the neighbour it came from. The table must be sized before use. initCells then
 * resets every cell and the best cell, fillScores computes the scores row by row while tracking
 * the highest one, and traceback follows the stored links back from that best cell to rebuild the
 * aligned strings. Scores never go below 0, and a zero cell is where traceback stops.
 */
package prediction;

import gui.FrameDisplay;

/**
 * Provides local alignment of sequences.
 */
public class SmithWaterman implements Scorer
{
	/**
	 * The first sequence to align.
	 */
	private String sequence1;
	
	/**
	 * The second sequence to align.
	 */
	private String sequence2;
	
	/**
	 * A matrix of cells to be filled with Cell objects, each containing a score.
	 */
	private Cell[][] cells;
	
	/**
	 * The substitution matrix used for scoring aligned residue pairs.
	 */
	private SubstitutionMatrix substitutions;
	
	private int gapPenalty = -4;	
	
	/**
	 * The highest-scoring cell found so far; only a strictly higher score replaces it, so among
	 * equal scores the first one in row-major order is kept.
	 */
	private Cell bestCell;
	
	/**
	 * @param substMatrix		The similarity-scoring matrix to use
	 * @param gapPenalty		Ignored; the gap penalty is fixed
	 */
	private SmithWaterman(int[][] substMatrix, int gapPenalty)
	{
		this.substitutions = new SubstitutionMatrix(substMatrix);
	}
	
	/**
	 * Instantiates all the scores to 0 and the previous scored cells to null.
	 */
	private void initCells()
	{
		for (int i = 0; i < cells.length; i++)
		{
			for (int j = 0; j < cells[i].length; j++)
			{
				cells[i][j] = new Cell(i, j);
			}
		}
		
		for (int i = 0; i < cells.length; i++)
		{
			for (int j = 0; j < cells[i].length; j++)
			{
				cells[i][j].setScore(0);
			}			
		}
		
		for (int i = 0; i < cells.length; i++)
		{
			for (int j = 0; j < cells[i].length; j++)
			{
				cells[i][j].setPrevious(null);
			}
		}
		
		// Starting at the corner cell, whose score is 0, means that a table with no positive score
		// gives traceback nothing to follow.
		this.bestCell = cells[0][0];
	}
	
	/**
	 * Fills each of the cells with scores and remembers the best-scoring cell.
	 */
	private void fillScores()
	{
		for (int i = 1; i < cells.length; i++)
		{
			for (int j = 1; j < cells[i].length; j++)
			{
				Cell thisCell = this.cells[i][j];
				// The cell above ([i-1][j]) and the cell to the left ([i][j-1]) each give a gap
				// move, and the diagonal cell adds the substitution score of the two residues.
				Cell prevColCell = this.cells[i-1][j];
				Cell prevRowCell = this.cells[i][j-1];
				Cell prevCellCell = this.cells[i-1][j-1];
				
				//考虑从三种因素获取得分最高的一个点，也就是当前元素在移动过程中的得分
				int cellScoreA = prevColCell.getScore() + this.gapPenalty;
				int cellScoreB = prevRowCell.getScore() + this.gapPenalty;
				
				int charPosition1 = thisCell.getRow() - 1;
				int charPosition2 = thisCell.getCol() - 1;
				char char1 = sequence2.charAt(charPosition1);
				char char2 = sequence1.charAt(charPosition2);
				int substVal = this.substitutions.score(char1, char2);
				int cellScoreC = prevCellCell.getScore() + substVal;
				// The diagonal wins ties with either gap move, and a move is recorded only if its
				// score is above 0; otherwise the cell keeps 0 and a null link. Example: with
				// above 4, left 1, and diagonal 3 plus a substitution score of 2, the moves give
				// 0, -3 and 5, so the cell scores 5 and links diagonally.
				if (cellScoreA < cellScoreB)
				{
					if (cellScoreC < cellScoreB)
					{
						if (cellScoreB > 0)
						{
							thisCell.setScore(cellScoreB);
							thisCell.setPrevious(prevRowCell);
						}
					}
					else
					{
						if (cellScoreC > 0)
						{
							thisCell.setScore(cellScoreC);
							thisCell.setPrevious(prevCellCell);
						}
					}
				}
				else if (cellScoreC < cellScoreA)
				{
					if (cellScoreA > 0)
					{
						thisCell.setScore(cellScoreA);
						thisCell.setPrevious(prevColCell);
					}
				}
				else
				{
					if (cellScoreC > 0)
					{
						thisCell.setScore(cellScoreC);
						thisCell.setPrevious(prevCellCell);
					}
				}
				
				if (thisCell.getScore() > this.bestCell.getScore())
				{
					this.bestCell = thisCell;
				}
			}
		}
	}
	
	private Object traceback()
	{
		StringBuffer aligned1 = new StringBuffer();
		StringBuffer aligned2 = new StringBuffer();
		
		Cell currentCell = this.bestCell;
		// Each cell with a nonzero score was given a link in fillScores, so getPrevious is
		// non-null inside this loop.
		while (currentCell.getScore() != 0)
		{
			// A step that moved down a row consumes a sequence2 residue; otherwise a gap is
			// written, and columns do the same for sequence1. Residues are inserted at the front
			// because the walk runs from the end to the start.
			if (currentCell.getRow() - currentCell.getPrevious().getRow() == 1)
			{
				aligned1.insert(0, this.sequence2.charAt(currentCell.getRow() - 1));
			}
			else
			{
				aligned1.insert(0, '-');
			}
			
			if (currentCell.getCol() - currentCell.getPrevious().getCol() == 1)
			{
				aligned2.insert(0, this.sequence1.charAt(currentCell.getCol() - 1));
			}
			else
			{
				aligned2.insert(0, '-');
			}
			
			currentCell = currentCell.getPrevious();		
		}
		
		// Element 0 is the sequence1 line and element 1 is the sequence2 line.
		return new String[] { aligned2.toString(), aligned1.toString() };
	}
	
	@Override
	public String toString()
	{
		return "[NeedlemanWunsch: sequence1=" + sequence1 + ", sequence2=" + sequence2 + "]";
	}
	
	public static void main(String[] args)
	{	
		int[][] substMatrix = FrameDisplay.getMatrix("BLOSUM62R");		
		SmithWaterman nw = new SmithWaterman(substMatrix, -4);
		
		//设定两条序列和得分矩阵
		nw.sequence1 = "LDSCH";
		nw.sequence2 = "GESLCK";
		
		nw.cells = new Cell[nw.sequence2.length() + 1][nw.sequence1.length() + 1];
		nw.initCells();
		nw.fillScores();
		int max = nw.bestCell.getScore();
		
		System.out.println(max);
		
		// nw1 is the same object, so this second reset and fill rebuild the same table.
		SmithWaterman nw1 = nw;	
		nw1.initCells();
		nw1.fillScores();
			
		for (int i = 0; i < nw.sequence2.length() + 2; i++)
		{
			for (int j = 0; j < nw.sequence1.length() + 2; j++)
			{
				if (i == 0)
				{
					if (j == 0 || j == 1) { System.out.print("  "); }
					else
					{
						if (j == 2) { System.out.print("     "); }
						else { System.out.print("   "); }
						System.out.print(nw.sequence1.charAt(j - 2));
					}
				}
				else if (j == 0)
				{
					if (i == 1)
					{
						System.out.print("  ");
					}
					else
					{	
						System.out.print(" " + nw.sequence2.charAt(i - 2));
					}
				}
				else
				{
					Cell thisCell = nw.cells[i - 1][j - 1];
					Cell prevCell = thisCell.getPrevious();
					
					// The mark before each score shows the link: '\' for a diagonal link, '-' for
					// a link from the left, '|' for a link from above, and a blank when there is
					// no link.
					String leftChar = (prevCell != null) ? 
									  	 (thisCell.getCol() == prevCell.getCol() + 1 && thisCell.getRow() == prevCell.getRow() + 1) ? 
										     "\\" : (thisCell.getCol() == prevCell.getCol() + 1) ? "-" : "|"
									  : " ";
					String poppedLeftChar = leftChar;
					int thisScore = thisCell.getScore();
					String thisScoreString = String.format("%1$3d", thisScore);
							
					System.out.print(poppedLeftChar + thisScoreString);
				}
				
				System.out.print(' ');
			}
			
			System.out.println();
		}
		
		String[] alignedStr = (String[]) nw1.traceback();//用于记录路径
		System.out.println(alignedStr[0]);
		System.out.println(alignedStr[1]);
	}
}
