/* Small stand-in for the domTT tooltip library, written for this project, holding only what the pages call: nothing is needed from alphaAPI.js. */
