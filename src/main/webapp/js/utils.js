/* Small helpers used by the admin pages. */

/* Toggle the enabled state of the (first) field called name; the wizard's DHCP checkboxes
   call it once for every field they control. */
function changestate(name) {
    var el = document.getElementsByName(name)[0];
    if (el) el.disabled = !el.disabled;
}

/* Untick every checkbox on the page, so the list comes back unselected (download page onunload). */
function clearChecked() {
    var inputs = document.getElementsByTagName('input');
    for (var i = 0; i < inputs.length; i++) {
        if (inputs[i].type == 'checkbox') inputs[i].checked = false;
    }
}

/* Ignore the value and return true: onmouseover="return makeTrue(domTT_activate(...))". */
function makeTrue(value) {
    return true;
}
