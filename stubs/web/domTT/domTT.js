/* Small stand-in for the domTT tooltip library, written for this project, holding only what
   the pages call: domTT_activate(owner, event, name, value, ...) and domTT_mouseout(owner, event).
   Options understood: 'caption', 'content' (HTML), 'delay' and 'lifetime' (ms); others are ignored. */

var domTT_box = null, domTT_owner = null, domTT_showTimer = null, domTT_hideTimer = null;

/* Show a small box with the caption and content near the mouse; returns the owner. */
function domTT_activate(owner, e) {
    var opt = {}, i;
    for (i = 2; i + 1 < arguments.length; i += 2) opt[arguments[i]] = arguments[i + 1];
    e = e || window.event;
    var doc = document.documentElement, body = document.body;
    var x = e.pageX != null ? e.pageX : e.clientX + (doc.scrollLeft || body.scrollLeft);
    var y = e.pageY != null ? e.pageY : e.clientY + (doc.scrollTop || body.scrollTop);
    domTT_hide();
    domTT_owner = owner;
    var show = function () {
        if (!domTT_box) {
            domTT_box = document.createElement('div');
            domTT_box.style.cssText = 'position:absolute;z-index:1000;background:#FFFFE1;' +
                'border:1px solid #000;padding:2px 4px;font-size:12px;';
            document.body.appendChild(domTT_box);
        }
        domTT_box.className = window.domTT_classPrefix || 'domTT';
        domTT_box.style.maxWidth = (window.domTT_maxWidth || 400) + 'px';
        domTT_box.innerHTML = (opt.caption ? '<div><b>' + opt.caption + '</b></div>' : '') +
            '<div>' + (opt.content || '') + '</div>';
        domTT_box.style.left = (x + 12) + 'px';
        domTT_box.style.top = (y + 12) + 'px';
        domTT_box.style.display = 'block';
        if (opt.lifetime) domTT_hideTimer = setTimeout(domTT_hide, opt.lifetime);
    };
    if (opt.delay) domTT_showTimer = setTimeout(show, opt.delay); else show();
    return owner;
}

/* Hide the box when the mouse leaves the element that opened it. */
function domTT_mouseout(owner, e) {
    if (owner == domTT_owner) domTT_hide();
}

function domTT_hide() {
    clearTimeout(domTT_showTimer);
    clearTimeout(domTT_hideTimer);
    if (domTT_box) domTT_box.style.display = 'none';
    domTT_owner = null;
}
