/* Button helpers for the admin pages (buttons of class btn_common). */

/* Grey out and disable one button, e.g. while the action it started is running. */
function changeButtoncss(btn) {
    if (!btn) return;
    btn.disabled = true;
    btn.style.backgroundColor = '#EEEEEE';
}

/* Grey out and disable every btn_common button on the page (btn is the one clicked). */
function changeAllButtonStyle(btn) {
    var inputs = document.getElementsByTagName('input');
    for (var i = 0; i < inputs.length; i++) {
        if ((' ' + inputs[i].className + ' ').indexOf(' btn_common ') != -1) changeButtoncss(inputs[i]);
    }
    changeButtoncss(btn);
}

/* Put a button back to its normal, usable state when its click did not submit the page
   (validation failed, confirm cancelled, or a local-only action). */
function rebackbutton(btn) {
    if (!btn) return;
    btn.disabled = false;
    btn.style.backgroundColor = '';
}
