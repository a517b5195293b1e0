/*
 * Loads a tab-separated site table from a classpath resource and, for a requested id, returns
 * fragments cut around a fixed site column. Each row holds a sequence and an integer id. findSites
 * keeps the rows with that id whose residue at the site column is one of the allowed residues, and
 * extracts a window from each.
 */
package prediction;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.StringTokenizer;

public final class SiteTable
{
	private LinkedList rows;
	private String allowedResidues;
	
	private int siteColumn;
	
	public SiteTable(String allowedResidues, int columnNumber, String filename)
	{
		this.allowedResidues = allowedResidues;
		
		this.siteColumn = 31;
		
		this.rows = new LinkedList();
		
		try
		{		
			BufferedReader reader = new BufferedReader(
									    new InputStreamReader(
										getClass().getResourceAsStream(filename)));
			
			// All lines are loaded once at construction, up to the end of the stream.
			String line;
			while ((line = reader.readLine()) != null)
			{				
				this.rows.add(line.trim());
			}
			reader.close();
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
	}
	
	/**
	 * 查找指定蛋白质序列位点
	 */
	public final LinkedList findSites(int leftWindow, int rightWindow, int idNumber)
	{
		LinkedList sites = new LinkedList();
		
		for (Iterator iter = rows.iterator(); iter.hasNext(); )
		{
			String row = (String) iter.next();
			StringTokenizer tokenizer = new StringTokenizer(row, "\t");

			String proteinSequence = tokenizer.nextToken();
			// Only the first two tab-separated fields are read; a row with fewer fields throws
			// NoSuchElementException, and a non-integer id throws NumberFormatException.
			int number = Integer.parseInt(tokenizer.nextToken());
			
			if (number == idNumber)
			{
				// siteColumn is 1-based, hence the minus one.
				String	 siteString = String.valueOf(proteinSequence.charAt(siteColumn - 1));
				
				//判断是否为指定的位点
				if (allowedResidues.indexOf(siteString) > -1)
				{
					//利用SequenceWindow把相应的－目标序列取出
					String window = SequenceWindow.extractWindow(proteinSequence, siteColumn,
										 leftWindow, rightWindow);
					//生成相应的序列类对象
					sites.add(new Fragment(leftWindow, window));
				}
			}					
		}
		
		return sites;
	}
}
