package gui.yno2;

import java.util.Comparator;

import prediction.Prediction;

 /**
  * Sorts Predictions by ascending position; the class name speaks of score, but the code
  * compares positions.
  */
 final class ScoreComparator
    implements Comparator
  { 
    @Override
    public final int compare(Object site1, Object site2)
    {
      double score1;
      // Only the sign of the difference counts, so -1, 0 or 1 comes back whatever the gap.
      if ((score1 = ((Prediction)site1).getPosition() - ((Prediction)site2).getPosition()) < 0.0D)
        return -1;
      if (score1 > 0.0D) {
        return 1;
      }
      return 0;
    }
  }
