/* Wait cursor shown while a page posts or a long action runs. */

/* Show the wait (busy) cursor over the whole page, buttons and links included. */
function showWait() {
    if (document.getElementById('mouseWaitStyle')) return;
    var s = document.createElement('style');
    s.id = 'mouseWaitStyle';
    s.type = 'text/css';
    s.appendChild(document.createTextNode('* { cursor: wait !important; }'));
    (document.getElementsByTagName('head')[0] || document.body).appendChild(s);
}

/* Remove the wait cursor again. */
function hideWait() {
    var s = document.getElementById('mouseWaitStyle');
    if (s) s.parentNode.removeChild(s);
}

/* A page brought back with the Back button must not keep the wait cursor. */
if (window.addEventListener) window.addEventListener('pageshow', hideWait, false);
