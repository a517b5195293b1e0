package gui.dog;

/**
 * The kinds of annotation that a feature diagram holds.
 */
public enum AnnotationType
{
    /**
     * The properties dialogs here build only Protein and Note.
     */
    Protein,
    Domain,
    Site,
    Note,
    Title,
    Hide;
}
