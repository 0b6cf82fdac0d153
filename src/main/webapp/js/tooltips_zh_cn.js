/* Help tooltips for the "?" icons written by HtmlPrimatives.help(), shown through domTT. */

var tipOwner = null;

/* Show text next to the mouse for the element under it. */
function doTooltip(e, text) {
    e = e || window.event;
    tipOwner = e.target || e.srcElement;
    if (typeof domTT_activate == 'function') {
        domTT_activate(tipOwner, e, 'content', text);
    } else {
        tipOwner.title = text;
    }
}

/* Hide the tooltip shown by doTooltip. */
function hideTip() {
    if (tipOwner && typeof domTT_mouseout == 'function') domTT_mouseout(tipOwner, null);
    tipOwner = null;
}
