package prediction;

/**
 * For flexible in scoring different types of matrices. This interface facilitates completing the calculation in an
 * OOP context.
 */
public interface Scorer
{
	//Has no methods.
}
