/* Script of the task pages: the BT page (download.jsp, list from refreshServlet) and the eMule page
   (donkey.jsp, which sets dlServlet = 'DonkeyServlet' and dlType = 'ED' before loading it).
   The list is loaded into #TaskListTable with the Prototype replacement; the buttons of the list
   post buttonAction, the checked task ids (checkedid, space-separated), type and delStatus. */
if (typeof dlServlet == 'undefined') {
    var dlServlet = 'refreshServlet', dlType = 'BT';
}
var dlTimer = null;
document.write('<script type="text/javascript" src="js/prototype.js"></script>');

/* The ids of the checked tasks, joined with spaces. */
function checkedIds() {
    var ids = [], boxes = document.getElementsByName('fileCheck');
    for (var i = 0; i < boxes.length; i++) {
        if (boxes[i].checked) ids.push(boxes[i].value);
    }
    return ids.join(' ');
}

/* Sends a button's action to the servlet and puts the list it answers in place. */
function dlSend(action, extra) {
    clearTimeout(dlTimer);
    new Ajax.Updater('TaskListTable', dlServlet, {
        method: 'post', evalScripts: true, onComplete: hideWait,
        parameters: 'buttonAction=' + encodeURIComponent(action) + '&type=' + dlType +
            '&checkedid=' + encodeURIComponent(checkedIds()) + (extra || '') + '&t=' + new Date().getTime()
    });
}

/* The value the clicked button put in the form's buttonAction field. */
function formAction() {
    return document.getElementsByName('buttonAction')[0].value;
}

/* Reloads the list in 5 seconds (the list's own script calls it); not while tasks are checked. */
function refreshTimer() {
    clearTimeout(dlTimer);
    dlTimer = setTimeout(function () {
        if (checkedIds() == '') startRefresh(); else refreshTimer();
    }, 5000);
}

function startRefresh() {
    dlSend('refresh');
}

/* Starts or stops the download service ('start_service' | 'stop_service'). */
function dlctl(action) {
    dlSend(action);
}

/* Deletes the checked tasks; delTmp() (BT page) asks whether their data goes too (3) or stays (4). */
function deleteTask() {
    dlSend(formAction(), '&delStatus=' + (typeof delTmp == 'function' && !delTmp() ? '4' : '3'));
}

function start_task() {
    dlSend(formAction());
}

function stop_task() {
    dlSend(formAction());
}

/* A task's box was clicked. */
function checkClick(el) {
    if (document.getElementById('sall') && checkedIds().split(' ').length < document.getElementsByName('fileCheck').length) {
        document.getElementById('sall').checked = false;
    }
    check_button_ctrl();
}

/* The "select all" box checks or unchecks every task. */
function checkAll() {
    var boxes = document.getElementsByName('fileCheck');
    for (var i = 0; i < boxes.length; i++) boxes[i].checked = document.getElementById('sall').checked;
    check_button_ctrl();
}

/* Delete, start and pause are usable only while a task is checked. */
function check_button_ctrl() {
    var buttons = document.getElementById('ttButton') ? document.getElementById('ttButton').getElementsByTagName('input') : [];
    for (var i = 0; i < buttons.length; i++) {
        if (/deleteTask|start_task|stop_task/.test(buttons[i].getAttribute('onclick'))) {
            buttons[i].disabled = checkedIds() == '';
            buttons[i].style.backgroundColor = checkedIds() == '' ? '#EEEEEE' : '';
        }
    }
}

if (window.addEventListener) window.addEventListener('load', startRefresh, false);
else window.attachEvent('onload', startRefresh);
