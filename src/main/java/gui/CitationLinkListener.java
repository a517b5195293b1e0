package gui;

import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;

/**
 * Launches the link that was clicked on.
 */
final class CitationLinkListener implements HyperlinkListener
{
    private CitationDialog citationDialog;

    CitationLinkListener(CitationDialog citationDialog)
    {
        this.citationDialog = citationDialog;
    }

    /**
     * Launches referenced link if the reference type is an activation.
     *
     * @param e HyperLink event which fires when a link is clicked.
     */
    public final void hyperlinkUpdate(HyperlinkEvent e)
    {
        // Only clicks act; hover enter and exit events are ignored.
        if (e.getEventType() == HyperlinkEvent.EventType.ACTIVATED)
        {
            // getURL is null when the link target cannot be made into a URL, which would throw
            // here.
            String url = e.getURL().toString();
            BrowserLauncher.openURL(url);
        }
    }
}
