/* Calendar assist of the tech-log page: showCal(name) puts today's date, as YYYY/MM/DD, into
   the page's date field when it is empty. */
function showCal(name) {
    var field = document.getElementsByName('date')[0];
    if (field && field.value == '') {
        var d = new Date();
        field.value = d.getFullYear() + '/' + (d.getMonth() + 1) + '/' + d.getDate();
    }
    if (field) field.focus();
}
