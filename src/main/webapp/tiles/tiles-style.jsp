<link rel="stylesheet" type="text/css" href="styles/style.css">
<link rel="stylesheet" type="text/css" href="styles/template.css">
<link rel="stylesheet" type="text/css" href="styles/button.css">
<link rel="stylesheet" type="text/css" href="styles/domTT.css">
