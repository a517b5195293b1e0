/*
 * Orders Prediction objects by the sign of their getPosition difference, returning -1, 1 or 0, so
 * fractional or very large gaps never need casting to int.
 */
package gui.yno2;

import java.util.Comparator;

import prediction.Prediction;

 /**
  * Sorts Predictions by ascending position.
  */
 final class PositionComparator
    implements Comparator
  { 
    @Override
    public final int compare(Object site1, Object site2)
    {
      double difference;
      if ((difference = ((Prediction)site1).getPosition() - ((Prediction)site2).getPosition()) < 0.0D)
        return -1;
      if (difference > 0.0D) {
        return 1;
      }
      return 0;
    }
  }
