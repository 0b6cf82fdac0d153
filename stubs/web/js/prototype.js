/* Small stand-in for the Prototype library, written for this project, holding only what the pages
   call: $(id), $F(id), Ajax.Request, Ajax.Updater(container, url, options) and
   Ajax.PeriodicalUpdater(container, url, options) with stop().
   Options understood: method ('get'|'post', default 'post'), parameters (a query string),
   asynchronous (default true), frequency (seconds, periodical only), evalScripts (run the
   <script> blocks of the answer after it is put in place), onSuccess, onFailure, onComplete
   (each called with the XMLHttpRequest). */

function $(id) {
    return typeof id == 'string' ? document.getElementById(id) : id;
}

function $F(id) {
    return $(id).value;
}

var Ajax = {};

/* Sends one request; onSuccess for a 2xx answer, else onFailure; then onComplete. */
Ajax.Request = function (url, options) {
    var opt = options || {}, xhr = new XMLHttpRequest();
    var method = (opt.method || 'post').toLowerCase(), params = opt.parameters || '';
    if (method == 'get' && params) url += (url.indexOf('?') == -1 ? '?' : '&') + params;
    xhr.open(method.toUpperCase(), url, opt.asynchronous !== false);
    if (method == 'post') xhr.setRequestHeader('Content-Type', 'application/x-www-form-urlencoded; charset=UTF-8');
    xhr.onreadystatechange = function () {
        if (xhr.readyState != 4) return;
        var ok = xhr.status >= 200 && xhr.status < 300;
        if (ok && opt.onSuccess) opt.onSuccess(xhr);
        if (!ok && opt.onFailure) opt.onFailure(xhr);
        if (opt.onComplete) opt.onComplete(xhr);
    };
    xhr.send(method == 'post' ? params : null);
    this.transport = xhr;
};

/* Runs each <script> block of html in the global scope. */
Ajax.evalScripts = function (html) {
    var re = /<script[^>]*>([\S\s]*?)<\/script>/ig, m;
    while ((m = re.exec(html)) != null) (0, eval)(m[1]);
};

/* Puts the answer of a successful request into the container. */
Ajax.Updater = function (container, url, options) {
    var opt = options || {}, own = {};
    for (var k in opt) own[k] = opt[k];
    own.onSuccess = function (xhr) {
        $(container).innerHTML = xhr.responseText;
        if (opt.evalScripts) setTimeout(function () { Ajax.evalScripts(xhr.responseText); }, 10);
        if (opt.onSuccess) opt.onSuccess(xhr);
    };
    Ajax.Request.call(this, url, own);
};

/* An Ajax.Updater repeated every options.frequency seconds (default 2) until stop(). */
Ajax.PeriodicalUpdater = function (container, url, options) {
    var self = this;
    this.timer = null;
    this.stopped = false;
    this.run = function () {
        var opt = {}, k;
        for (k in options) opt[k] = options[k];
        opt.onComplete = function (xhr) {
            if (options.onComplete) options.onComplete(xhr);
            if (!self.stopped) self.timer = setTimeout(self.run, (options.frequency || 2) * 1000);
        };
        new Ajax.Updater(container, url, opt);
    };
    this.stop = function () {
        this.stopped = true;
        clearTimeout(this.timer);
    };
    this.run();
};
