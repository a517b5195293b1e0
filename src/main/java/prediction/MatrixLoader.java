/*
 * Builds a ScoringMatrix from a text resource on the classpath. Each line that is not skipped is a
 * parameter line, a cutoff line, a weight line or a matrix row, and the values gathered in local
 * variables are passed to the ScoringMatrix constructor at the end. When the resource is missing
 * or reading fails, a Swing error dialog is shown, and a ScoringMatrix is still returned from
 * whatever had been read up to that point.
 */
package prediction;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.StringTokenizer;

import javax.swing.JOptionPane;

public final class MatrixLoader
{
	
	public final ScoringMatrix load(String filepath)
	{
		// 24 matches the length of SubstitutionMatrix.MATRIX_KEY, which gives both the row and the
		// column order.
		int[][] rectangularMatrix = new int[24][24];
		
		String matrixName = "";
		int leftWindow = 0;
		int rightWindow = 0;
		double m1 = 0.0;
		double m2 = 0.0;
		double[] weights = null;
		int windowCount = 0;
		double highCutoff = 0.0;
		double midCutoff = 0.0;
		double lowCutoff = 0.0;
		
		BufferedReader reader = null;
		try
		{
			//BufferedReader.readLine()按行读取
			InputStream stream = getClass().getResourceAsStream(filepath);
			// A resource that does not exist gives no stream, which the not-found handler reports.
			if (stream == null)
			{
				throw new FileNotFoundException(filepath);
			}
			reader = new BufferedReader(
				     new InputStreamReader(
					 stream));
			
			StringTokenizer tokenizer;
			String line;
			while ((line = reader.readLine()) != null)
			{
				
				if (!(line.equals("")) && !line.startsWith("#") && !line.startsWith(" "))
				{
					if (line.startsWith("@param"))
					{
						//获取参数信息  @配置项
						tokenizer = new StringTokenizer(line, "\t");
						tokenizer.nextToken();//@param
						// Each tab-separated value carries a fixed-length prefix that substring
						// removes; the values must come in this order: name, left window, right
						// window, m1, m2, window count.
						matrixName = tokenizer.nextToken().substring(5);//Acquire name
						leftWindow = Integer.parseInt(tokenizer.nextToken().substring(3));//left
						rightWindow = Integer.parseInt(tokenizer.nextToken().substring(5));//right
						m1 = Double.parseDouble(tokenizer.nextToken().substring(3));
						m2 = Double.parseDouble(tokenizer.nextToken().substring(3));
						windowCount = Integer.parseInt(tokenizer.nextToken().substring(8));
					}
					else if (line.startsWith("@cutoff"))
					{
						tokenizer = new StringTokenizer(line, "\t");
						tokenizer.nextToken();
						highCutoff = Double.parseDouble(tokenizer.nextToken().substring(5));
						midCutoff = Double.parseDouble(tokenizer.nextToken().substring(7));
						lowCutoff = Double.parseDouble(tokenizer.nextToken().substring(4));
					}
					else if (line.startsWith("@weight"))
					{
						// The array size comes from the window sizes, so the @param line must come
						// before @weight; with left 3 and right 2 there are 6 weights, read from
						// the six tokens after the tag.
						weights = new double [leftWindow + 1 + rightWindow];
						
						String[] rivals = line.split(" ");
						for (int i = 0; i < weights.length; i++)
						{							
							weights[i] = Double.parseDouble(rivals[i+1]);
						}
					}
					else
					{
						tokenizer = new StringTokenizer(line, " ");
						// The row index is the position of the line's first character in
						// MATRIX_KEY, and the next 24 numbers fill that row in key order.
						int row = SubstitutionMatrix.MATRIX_KEY.indexOf(tokenizer.nextToken().charAt(0));
						for (int i = 0; i < 24; i++)
						{
							rectangularMatrix[row][i] = Integer.parseInt(tokenizer.nextToken());
						}					
					}
				}
			}
			
			if (weights == null)//if weight is null ,default weight to 1
			{
				weights = new double [leftWindow + 1 + rightWindow];
				for (int i = 0; i < weights.length; i++)
				{
					weights[i] = 1.0;
				}
			}
			
			reader.close();
		}
		catch (FileNotFoundException e)
		{
			javax.swing.JOptionPane.showMessageDialog(null, "Matrix file not exist .", "Error",
					                    javax.swing.JOptionPane.ERROR_MESSAGE);
		}
		catch (IOException e)
		{
			javax.swing.JOptionPane.showMessageDialog(null, "Matrix load failed .", "Error",
                                                        javax.swing.JOptionPane.ERROR_MESSAGE);
		}

		return new ScoringMatrix(matrixName, leftWindow, rightWindow, m1, m2, rectangularMatrix, weights,
								 windowCount, highCutoff, midCutoff, lowCutoff);
	}
}
