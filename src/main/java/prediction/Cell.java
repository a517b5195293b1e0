package prediction;

/**
 * Used in the construction of {@link SmithWaterman}.
 */
final class Cell
{
	private int row;
	private int col;
	
	/**
	 * The score, or similarity value, based on the algorithm in {@link SmithWaterman}.
	 */
	private int score;
	
	/**
	 * The value that {@link #score} is based off of, as the {@link #score} for each cell is the maximum of a set of
	 * similarity values.
	 */
	private Cell previous;
	
	/**
	 * Position
	 * @param row
	 * @param col
	 */
	public Cell(int row, int col)
	{
		// Row indexes sequence2 and column sequence1, offset by one for the leading gap row and
		// column.
		this.row = row;
		this.col = col;
	}
	
	public final void setScore(int score)
	{
		this.score = score;
	}
	
	public final int getScore()
	{
		return this.score;
	}
	
	public final void setPrevious(Cell previous)
	{
		this.previous = previous;
	}

	public final int getRow()
	{
		return this.row;
	}

	public final int getCol()
	{
		return this.col;
	}
	
	public final Cell getPrevious()
	{
		return this.previous;
	}

	@Override
	public final String toString()
	{
		// Follows previous links recursively, so long chains give long strings.
		return "Cell(" + row + ", " + col + "): score=" + score + ", prevCell=" + previous + "]";
	}
}
