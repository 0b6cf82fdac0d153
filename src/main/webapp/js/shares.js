/* Share, ACL and quota pages: set the form's fields given as name, value, name, value ... and post it. */
function send(form, fields) {
    for (var i = 0; i + 1 < fields.length; i += 2) {
        form.elements[fields[i]].value = fields[i + 1];
    }
    form.submit();
}
